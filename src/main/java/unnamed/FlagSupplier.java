/*
 * Provides shared selector objects that can read one configuration flag, choose between local and
 * remote module versions, and send a parcel request to a bound service. Only get() looks at
 * variant. Each value from 1 to 27 reads one flag through its factory or holder and returns it as
 * a Boolean, Integer, Long or String. 0, 28 and any other byte fall to the default branch.
 * select() and accept() behave the same for every instance. The static block creates the 29 shared
 * instances and gives each its position as variant.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import java.util.List;

public final class FlagSupplier implements BiCallback, ValueSupplier, ModulePolicy {
    public static final FlagSupplier DefaultFlag;
    public static final FlagSupplier ConsentFlag;
    public static final FlagSupplier AdStorageFlag;
    public static final FlagSupplier SgtmFlag;
    public static final FlagSupplier SgtmEnabledFlag;
    public static final FlagSupplier ConsentStateFlag;
    public static final FlagSupplier AttributionTriggerRedactionFlag;
    public static final FlagSupplier EventBatchLimitFlag;
    public static final FlagSupplier MaxStoredEventsFlag;
    public static final FlagSupplier SgtmBackoffCodesFlag;
    public static final FlagSupplier SgtmRetryMaxWaitFlag;
    public static final FlagSupplier MaxRequestsFlag;
    public static final FlagSupplier UploadIntervalFlag;
    public static final FlagSupplier SgtmUploadFlag;
    public static final FlagSupplier UploadWindowFlag;
    public static final FlagSupplier AlarmMinIntervalFlag;
    public static final FlagSupplier UploadRetryFlag;
    public static final FlagSupplier FilterResultCountFlag;
    public static final FlagSupplier MaxBundlesFlag;
    public static final FlagSupplier MaxExperimentIdsFlag;
    public static final FlagSupplier AppInstanceIdTtlFlag;
    public static final FlagSupplier AttributionUriSchemeFlag;
    public static final FlagSupplier AttributionUserPropertiesFlag;
    public static final FlagSupplier AttributionRetryDelayFlag;
    public static final FlagSupplier AttributionNotifyDelayFlag;
    public static final FlagSupplier FeatureToggleFlag;
    public static final FlagSupplier StringConfigFlag;
    public static final FlagSupplier BooleanConfigFlag;
    public static final FlagSupplier DefaultBooleanFlag;
    /**
     * This is a byte, so the public constructor accepts any value from -128 to 127, and every
     * value outside 1–27 behaves like the default branch.
     */
    public final byte variant;

    static {
        // DefaultFlag (0) and DefaultBooleanFlag (28) both reach the default branch of get(), so
        // they return the same flag.
        DefaultFlag = new FlagSupplier((byte) 0);
        ConsentFlag = new FlagSupplier((byte) 1);
        AdStorageFlag = new FlagSupplier((byte) 2);
        SgtmFlag = new FlagSupplier((byte) 3);
        SgtmEnabledFlag = new FlagSupplier((byte) 4);
        ConsentStateFlag = new FlagSupplier((byte) 5);
        AttributionTriggerRedactionFlag = new FlagSupplier((byte) 6);
        EventBatchLimitFlag = new FlagSupplier((byte) 7);
        MaxStoredEventsFlag = new FlagSupplier((byte) 8);
        SgtmBackoffCodesFlag = new FlagSupplier((byte) 9);
        SgtmRetryMaxWaitFlag = new FlagSupplier((byte) 10);
        MaxRequestsFlag = new FlagSupplier((byte) 11);
        UploadIntervalFlag = new FlagSupplier((byte) 12);
        SgtmUploadFlag = new FlagSupplier((byte) 13);
        UploadWindowFlag = new FlagSupplier((byte) 14);
        AlarmMinIntervalFlag = new FlagSupplier((byte) 15);
        UploadRetryFlag = new FlagSupplier((byte) 16);
        FilterResultCountFlag = new FlagSupplier((byte) 17);
        MaxBundlesFlag = new FlagSupplier((byte) 18);
        MaxExperimentIdsFlag = new FlagSupplier((byte) 19);
        AppInstanceIdTtlFlag = new FlagSupplier((byte) 20);
        AttributionUriSchemeFlag = new FlagSupplier((byte) 21);
        AttributionUserPropertiesFlag = new FlagSupplier((byte) 22);
        AttributionRetryDelayFlag = new FlagSupplier((byte) 23);
        AttributionNotifyDelayFlag = new FlagSupplier((byte) 24);
        FeatureToggleFlag = new FlagSupplier((byte) 25);
        StringConfigFlag = new FlagSupplier((byte) 26);
        BooleanConfigFlag = new FlagSupplier((byte) 27);
        DefaultBooleanFlag = new FlagSupplier((byte) 28);
    }

    public FlagSupplier(byte b) {
        this.variant = b;
    }

    @Override
    public ModuleSelection select(Context context, String moduleId, ModuleVersions versions) {
        ModuleSelection selection = new ModuleSelection();
        int local = versions.getLocalVersion(context, moduleId);
        selection.localVersion = local;
        if (local != 0) {
            selection.result = -1;
            return selection;
        }
        int remote = versions.getRemoteVersion(context, moduleId, true);
        selection.remoteVersion = remote;
        if (remote != 0) {
            selection.result = 1;
        }
        return selection;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 1: {
                ConsentFlags flags = (ConsentFlags) ConsentFlagHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) ConsentFlags.FLAG.get();
                return new Boolean(booleanValue);
            }
            case 2: {
                ServerFlagSupplier.INSTANCE.get();
                // Boolean flag with default false. The third argument is passed to the factory
                // unchanged.
                boolean booleanValue = (Boolean) ServerFlags.FACTORY.booleanFlag("45817380", false, 5).get();
                return new Boolean(booleanValue);
            }
            case 3: {
                ServerFlagSupplier.INSTANCE.get();
                boolean booleanValue = (Boolean) ServerFlags.FACTORY.booleanFlag("45771837", false, 10).get();
                return new Boolean(booleanValue);
            }
            case 4: {
                ServerFlagSupplier.INSTANCE.get();
                // Unlike the two cases above, this flag defaults to true.
                boolean booleanValue = (Boolean) ServerFlags.FACTORY.booleanFlag("45770415", true, 18).get();
                return new Boolean(booleanValue);
            }
            case 5: {
                ConsentStateFlags flags = (ConsentStateFlags) ConsentStateHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) ConsentStateFlags.FLAG.get();
                return new Boolean(booleanValue);
            }
            case 6: {
                List registry = FlagRegistry.ENTRIES;
                AttributionFlagSupplier.INSTANCE.get();
                return (Boolean) AttributionFlags.FACTORY.booleanFlag("measurement.rb.attribution.enable_trigger_redaction", true, 5).get();
            }
            case 7: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                // The (int) cast keeps only the low 32 bits. A stored 4294967306 (2^32 + 10) would
                // come back as 10, and the default 10 stays 10. Cases 8, 11, 17, 18, 19, 23 and 24
                // narrow the same way.
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("45776281", 10L, 12).get()).longValue();
            }
            case 8: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("measurement.store.max_stored_events_per_app", 100000L, 20).get())
                        .longValue();
            }
            case 9: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                // Returned as one unparsed String. The default lists four codes separated by
                // commas, and nothing here splits them.
                return (String) ConfigFlags.FACTORY.stringFlag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504", 49).get();
            }
            case 10: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                // Long flags such as this one, and those of cases 12, 14, 15, 16 and 20, stay
                // Long, so no truncation happens.
                return (Long) ConfigFlags.FACTORY.longFlag("measurement.sgtm.batch.retry_max_wait", 7200000L, 42).get();
            }
            case 11: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("45784435", 50L, 50).get()).longValue();
            }
            case 12: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag("45811200", 3600000L, 45).get();
            }
            case 13: {
                List registry = FlagRegistry.ENTRIES;
                UploadFlags flags = (UploadFlags) UploadFlagHolder.INSTANCE.supplier.value;
                // Reads through UploadFlags and its holder instead of ConfigFlagSupplier, and
                // defaults to true.
                return (Boolean) UploadFlags.FACTORY.booleanFlag("45849586", true, 5).get();
            }
            case 14: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag("measurement.upload.window_interval", 3600000L, 84).get();
            }
            case 15: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag("measurement.alarm_manager.minimum_interval", 60000L, 26).get();
            }
            case 16: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag("measurement.upload.retry_time", 1800000L, 82).get();
            }
            case 17: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("measurement.audience.filter_result_max_count", 200L, 22).get())
                        .longValue();
            }
            case 18: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("measurement.upload.max_bundles", 100L, 72).get()).longValue();
            }
            case 19: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("measurement.experiment.max_ids", 50L, 21).get()).longValue();
            }
            case 20: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (Long) ConfigFlags.FACTORY.longFlag("measurement.redaction.app_instance_id.ttl", 7200000L, 67).get();
            }
            case 21: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                return (String) ConfigFlags.FACTORY.stringFlag("measurement.rb.attribution.uri_scheme", "https", 65).get();
            }
            case 22: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                // The default string uses '|' between pairs and ',' inside each pair, and it is
                // returned raw.
                return (String) ConfigFlags.FACTORY.stringFlag("measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot", 85).get();
            }
            case 23: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                // The key names seconds. The default of 16 is narrowed to int like the other count
                // cases.
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("measurement.rb.attribution.max_retry_delay_seconds", 16L, 59).get())
                        .longValue();
            }
            case 24: {
                List registry = FlagRegistry.ENTRIES;
                ConfigFlagSupplier.INSTANCE.get();
                // The key names milliseconds, and the default is 3000.
                return (int) ((Long) ConfigFlags.FACTORY.longFlag("measurement.rb.attribution.notify_app_delay_millis", 3000L, 29).get())
                        .longValue();
            }
            case 25: {
                List registry = FlagRegistry.ENTRIES;
                FeatureToggleFlags flags = (FeatureToggleFlags) FeatureToggleHolder.INSTANCE.supplier.value;
                return (Boolean) FeatureToggleFlags.FLAG.get();
            }
            case 26: {
                List registry = FlagRegistry.ENTRIES;
                StringConfigFlags flags = (StringConfigFlags) StringConfigHolder.INSTANCE.supplier.value;
                return (String) StringConfigFlags.FLAG.get();
            }
            case 27: {
                List registry = FlagRegistry.ENTRIES;
                BooleanConfigFlags flags = (BooleanConfigFlags) BooleanConfigHolder.INSTANCE.supplier.value;
                // Reads SECONDARY_FLAG, not the FLAG field that the other holder cases use.
                return (Boolean) BooleanConfigFlags.SECONDARY_FLAG.get();
            }
            default: {
                // Reached by DefaultFlag, DefaultBooleanFlag and any byte not handled above.
                DefaultBooleanFlags flags = (DefaultBooleanFlags) DefaultBooleanHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) DefaultBooleanFlags.FLAG.get();
                return new Boolean(booleanValue);
            }
        }
    }

    @Override
    public void accept(Object client, Object completer) {
        TaskCompleter taskCompleter = (TaskCompleter) completer;
        BaseClient baseClient = (ServiceClient) client;
        Feature feature = Features.SERVICE_FEATURE;
        BinderProxyBase binderProxyBase = (ServiceInterface) baseClient.getService();
        ParcelablePayload payload = PayloadFactory.create();
        Parcel parcel = binderProxyBase.obtainData();
        ParcelUtil.writeParcelable(parcel, payload);
        binderProxyBase.transact(parcel, 1);
        taskCompleter.setResult(null);
    }
}
