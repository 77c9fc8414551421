// Stand-in for Play services Api.ClientKey: identifies one API's client.
package apikey;

public final class ClientKey {
}
