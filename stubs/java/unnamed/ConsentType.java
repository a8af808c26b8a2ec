// Stub: Firebase Analytics consent types (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
