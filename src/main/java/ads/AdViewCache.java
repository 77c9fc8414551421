/*
 * Holds one process-wide WeakHashMap, whose entries drop once their keys lose all strong
 * references.
 */
package ads;

import java.util.WeakHashMap;

public abstract class AdViewCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
