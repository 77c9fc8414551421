package com.gt.billiard.pro.tokTool;

import com.google.gson.reflect.TypeToken;
import com.gt.billiard.pro.vray.TokServer;

import java.util.List;

/**
 * The type of the saved server list, a list of TokServer, for Gson.
 */
public final class ServerListType extends TypeToken<List<TokServer>> {
}
