package app.init;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * One preferences store and the function that gives its file; activeFiles holds the paths of the
 * stores in use, guarded by activeFilesLock.
 */
public final class PrefsHolder {
    /**
     * Read or change activeFiles only while holding this lock. LinkedHashSet itself has no
     * locking.
     */
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public final Function0<File> produceFile;

    public PrefsHolder(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }
}
