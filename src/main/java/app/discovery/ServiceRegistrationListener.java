/*
 * Receives network service discovery registration callbacks. It reports a failure under its stored
 * tag when registration fails, or when the system registers the service under a name other than
 * the one requested. Unregistration callbacks only check their argument for null.
 */
package app.discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import lang.Checks;

public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {

    /**
     * Name requested at registration, compared with the name the system actually assigned.
     */
    public final String serviceName;
    /**
     * Passed unchanged to the reporter on both failure paths.
     */
    public final String failureTag;

    public ServiceRegistrationListener(String serviceName, String failureTag) {
        this.serviceName = serviceName;
        this.failureTag = failureTag;
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo info) {
        Checks.checkNotNullParameter(info, "NsdServiceInfo");
        // The system may rename the service on a name conflict; treat that as a failure.
        if (!Checks.areEqual(serviceName, info.getServiceName())) {
            RegistrationFailureReporter.report(failureTag);
        }
    }
    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Checks.checkNotNullParameter(serviceInfo, "serviceInfo");
        // Reported regardless of errorCode, which is not passed on.
        RegistrationFailureReporter.report(failureTag);
    }
    @Override
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        Checks.checkNotNullParameter(serviceInfo, "serviceInfo");
    }
    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Checks.checkNotNullParameter(serviceInfo, "serviceInfo");
    }
}
