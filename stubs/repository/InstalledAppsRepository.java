// Stand-in for the Play services-backed installed-apps repository: holds the source it reads from.
package repository;

import app.init.InstalledAppsSource;

public final class InstalledAppsRepository {
    public final InstalledAppsSource source;

    public InstalledAppsRepository(InstalledAppsSource source) {
        this.source = source;
    }
}
