// Stand-in for Play services' per-API connection in GoogleApiManager: it is told when its client fails to connect.
package api;

import connection.ConnectionFailedListener;

public interface ApiConnection extends ConnectionFailedListener {
}
