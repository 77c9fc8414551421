// Stand-in for androidx.arch.core Function: maps one value to another.
package function;

public interface Mapper {
    Object apply(Object input);
}
