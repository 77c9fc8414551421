// Stand-in for the Facebook SDK's AppEventsLogger companion: the logger's shared settings object.
package app.settings;

public final class EventSettings {
}
