// Stand-in for the Facebook SDK's FacebookRequestErrorClassification carried in the fetched app settings.
package app.sharing.core;

public final class ClientFactory {
}
