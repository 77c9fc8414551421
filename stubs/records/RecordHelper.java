// Stand-in for Gson's ReflectionHelper.RecordHelper (held by ReflectionSupport).
package records;

public class RecordHelper {
}
