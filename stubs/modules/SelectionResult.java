// Stand-in for Play services DynamiteModule.VersionPolicy.SelectionResult: versions seen and the side chosen.
package modules;

public final class SelectionResult {
    public int firstResult;
    public int secondResult;
    public int comparison;
}
