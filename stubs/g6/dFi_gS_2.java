// Stand-in for a kotlinx.coroutines Job (obfuscated name): the type of TokApplication's controller field.
package g6;

public interface dFi_gS_2 extends kotlinx.coroutines.Job {
}
