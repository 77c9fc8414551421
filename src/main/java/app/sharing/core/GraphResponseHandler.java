/*
 * Callback contract that receives either a JSON result or a GraphError.
 */
package app.sharing.core;

import org.json.JSONObject;

import sdk.GraphError;

public interface GraphResponseHandler {
    void onSuccess(JSONObject result);
    void onError(GraphError error);
}
