// Stand-in: the analytics upload, scheduler and session internals that TaskRunnable's kinds other than 5 run (analytics is not served; only the members it calls, doing nothing).
package unnamed;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/** A log level of the measurement logger; the arguments go to logcat. */
final class LogChannel {
    final int priority;

    LogChannel(int priority) {
        this.priority = priority;
    }

    void log(Object... args) {
        Log.println(priority, "Measurement", java.util.Arrays.toString(args));
    }
}

final class ServiceLogger {
    final LogChannel error = new LogChannel(Log.ERROR);
    final LogChannel info = new LogChannel(Log.INFO);
    final LogChannel debug = new LogChannel(Log.DEBUG);
    final LogChannel verbose = new LogChannel(Log.VERBOSE);
}

final class Log2 {
    static void i0(String tag, String message) {
        Log.w(tag, message);
    }
}

final class ConsentLogs {
    static final TagLog logger = new TagLog("Consent");
}

final class TagLog {
    final String tag;

    TagLog(String tag) {
        this.tag = tag;
    }

    void warn(String message) {
        Log.w(tag, message);
    }

    void debug(String message) {
        Log.d(tag, message);
    }
}

// Task scheduler (kind 7)
final class TaskQueue {
}

final class Task {
    String name = "task";
    TaskQueue queue;

    long runTask() {
        return -1L;
    }
}

final class TaskScheduler {
    int activeCount;
    final Logger logger = Logger.getLogger("TaskScheduler");

    Task nextTask() {
        return null;
    }

    void completeTask(Task task, long delayNs, boolean completed) {
        activeCount--;
    }
}

final class TaskLog {
    static void log(Logger logger, Task task, TaskQueue queue, String message) {
        logger.log(Level.FINE, task.name + " " + message);
    }

    static String formatDuration(long ns) {
        return (ns / 1000000L) + " ms";
    }
}

final class CallbackHolder {
    final Object lock = new Object();
    Object callback;
}

// Upload controller (kinds 20, 24)
final class LongFlag {
    final long value;

    LongFlag(long value) {
        this.value = value;
    }

    Object get(Object context) {
        return value;
    }
}

final class Flags {
    static final LongFlag cacheSize = new LongFlag(0L);
    static final LongFlag triggerUriMaxAge = new LongFlag(0L);
    static final LongFlag uploadDelay = new LongFlag(0L);
}

final class TextMatcherBase {
}

final class zr5 {
    final Object g = new TextMatcherBase();
    int b;

    void h(int maxSize) {
    }
}

final class MeasurementSession {
    final zr5 cache = new zr5();

    void checkInitialized() {
    }
}

final class MeasurementConfig {
    MeasurementSession session;
    String allowlistKey;

    void checkInitialized() {
    }

    int getInt(String packageName, LongFlag flag) {
        return (int) flag.value;
    }

    long getLong(String packageName, LongFlag flag) {
        return flag.value;
    }

    boolean isEnabled() {
        return false;
    }
}

final class UploadTimestamp {
    long value;

    long get() {
        return value;
    }

    void set(long value) {
        this.value = value;
    }
}

final class ErrorHooks {
    ErrorHooks(UploadController controller) {
    }
}

final class ChannelUploader {
    final UploadTimestamp lastTimestamp = new UploadTimestamp();

    ChannelUploader(UploadController controller) {
    }

    void start() {
    }
}

final class EventCache {
    EventCache(UploadController controller) {
    }

    void start() {
    }
}

final class DispatchQueue {
    DispatchQueue(UploadController controller, byte mode) {
    }

    void start() {
    }
}

final class RetryPolicy {
    RetryPolicy(UploadController controller) {
    }

    void start() {
    }
}

final class ClientUploader {
    final UploadController controller;

    ClientUploader(UploadController controller) {
        this.controller = controller;
    }
}

final class EventStore {
    Object storage;

    EventStore(UploadController controller) {
    }

    void start() {
    }

    void prune() {
    }

    void checkInitialized() {
    }

    void open() {
    }

    boolean isOpen() {
        return false;
    }

    SQLiteDatabase getWritableDatabase() {
        throw new SQLiteException("no event store");
    }
}

final class UploadController {
    final MeasurementConfig config = new MeasurementConfig();
    final MeasurementSession session = new MeasurementSession();
    final ServiceLogger logger = new ServiceLogger();
    final AtomicBoolean initialized = new AtomicBoolean();
    ErrorHooks hooks;
    EventStore eventStore;
    ChannelUploader channelUploader;
    EventCache eventCache;
    DispatchQueue dispatchQueue;
    RetryPolicy retryPolicy;
    ClientUploader clientUploader;
    int expectedCount;
    int readyCount;

    static void requireInit(Object component) {
        Objects.requireNonNull(component);
    }

    MeasurementConfig getSettings() {
        return config;
    }

    MeasurementConfig getMeasurementConfig() {
        return config;
    }

    ServiceLogger getLogger() {
        return logger;
    }

    Object getClock() {
        return this;
    }

    void flush() {
    }
}

// Background scheduling (kinds 18, 19, 22, 23, 25)
final class PackageRegistry {
    int getVersion() {
        return 0;
    }

    boolean isAllowedPackage(String packageName, String key) {
        return false;
    }
}

final class AlarmScheduler {
    final AlarmHandle alarmHandle = new AlarmHandle();

    void schedule(long delayMs, boolean exact, boolean wakeup) {
    }

    static final class AlarmHandle {
        void cancel() {
        }
    }
}

final class ForegroundTracker {
    boolean inBackground;
    final AlarmScheduler alarm = new AlarmScheduler();

    void checkInitialized() {
    }
}

final class PendingResult {
}

final class UploadTask implements Runnable {
    UploadTask(JobStore jobs, PendingResult pending, byte mode) {
    }

    @Override
    public void run() {
    }
}

final class PostTask implements Runnable {
    PostTask(JobStore jobs, byte mode) {
    }

    @Override
    public void run() {
    }
}

final class JobStore {
    Object storage;

    void checkInitialized() {
    }

    void resetState() {
    }

    boolean isReady() {
        return false;
    }

    PendingResult createPending(boolean flag) {
        return new PendingResult();
    }

    void submit(Runnable task) {
    }

    void bindService(ComponentName name) {
    }
}

final class MeasurementLogger {
    Object storage;

    void checkInitialized() {
    }

    void resetState() {
    }

    void logEventUnchecked(String name) {
    }
}

final class ScionUploader {
    Object storage;
    JobScheduler scheduler;
    final ServiceLogger logger = new ServiceLogger();

    int getEligibility() {
        return 0;
    }

    int getJobId() {
        return 0;
    }

    void resetState() {
    }

    void checkInitialized() {
    }

    ServiceLogger getLogger() {
        return logger;
    }
}

final class vl7 {
    void h0(Runnable task) {
    }
}

final class AppStorage {
    Context context;
    Object schema = new Object();
    final ServiceLogger logger = new ServiceLogger();
    ForegroundTracker foreground;
    MeasurementConfig config;
    MeasurementLogger eventLogger;
    PackageRegistry registry;
    vl7 listeners;
    JobStore jobs;
    ScionUploader scionUploader;

    static void checkLogger(Object logger) {
        Objects.requireNonNull(logger);
    }

    static void checkComponent(Object component) {
        Objects.requireNonNull(component);
    }

    static void checkRegistry(Object registry) {
        Objects.requireNonNull(registry);
    }

    JobStore getJobs() {
        return jobs;
    }

    ScionUploader getScionUploader() {
        return scionUploader;
    }
}

final class BackgroundScheduler {
    Object storage;

    void checkInitialized() {
    }
}

final class BackgroundEvent {
    BackgroundScheduler scheduler;
    long startMs;
    long endMs;
}

final class UploadRef {
    Object uploader;
}

final class kt7 {
    JobStore w;
}

final class ServiceWrapper {
    Object job;
}

// Reports (kinds 21, 27)
final class MessageBuilder {
    Object instance;

    MessageBuilder(Object instance) {
        this.instance = instance;
    }

    void ensureMutable() {
    }

    Object build() {
        return instance;
    }
}

final class ReportTransport {
    void send(Object report, int eventCode) {
    }
}

final class ReportKey {
}

final class ReportBuilder {
    MessageBuilder builderFor(ReportKey key) {
        return UploadReport.newBuilder();
    }
}

final class ReportSender {
    ReportKey pendingReport;
    final ReportBuilder reportBuilder = new ReportBuilder();
    final ReportTransport transport = new ReportTransport();

    void reset() {
        pendingReport = null;
    }
}

final class Feature {
    int id;
}

final class FeatureUsage {
    static MessageBuilder newBuilder() {
        return new MessageBuilder(new FeatureUsage());
    }

    void setAppId(String appId) {
    }

    void setClientId(String clientId) {
    }
}

final class FeatureUsageBatch {
    static MessageBuilder newBuilder() {
        return new MessageBuilder(new FeatureUsageBatch());
    }

    void addAllFeatures(List features) {
    }

    void setUsage(FeatureUsage usage) {
    }
}

final class UploadReport {
    static MessageBuilder newBuilder() {
        return new MessageBuilder(new UploadReport());
    }

    void setBatch(FeatureUsageBatch batch) {
    }
}

final class FeatureUsageReporter {
    static final TagLog logger = new TagLog("FeatureUsage");
    static String appId;
    SharedPreferences prefs;
    final HashSet detected = new HashSet();
    final HashSet reported = new HashSet();
    long lastReportMs;
    String clientId;
    final ReportTransport transport = new ReportTransport();
}

final class ConsentSettings {
    void setEnabled(boolean enabled) {
    }
}

// Small kinds (0-4, 6, 8-14, 16)
final class v9 extends View {
    MotionEvent H0;
    long I0;

    v9(Context context) {
        super(context);
    }

    void I(MotionEvent event, int action, long eventTime, boolean forceHover) {
    }
}

final class DialogHolder {
    DialogInterface.OnDismissListener dismissListener;
}

final class Dispatcher {
    /** The shared dispatcher that SharedDispatchers hands out. */
    static final Dispatcher DEFAULT = new Dispatcher();

    void drain() {
    }

    void flushAll() {
    }
}

final class ValueHolder {
    static final Object EMPTY = new Object();
    final Object lock = new Object();
    Object value = EMPTY;

    ValueHolder() {
    }

    /** Holding a value from the start (DefaultEditorHolder's editor). */
    ValueHolder(Object value) {
        this.value = value;
    }

    void publish(Object value) {
    }
}

final class Worker {
    void execute() {
    }
}

final class PendingEvents {
    void flush() {
    }
}

interface Connection {
}

final class ConnectionSession implements Connection {
    void disconnect(String reason) {
    }
}

final class SessionClient {
    Connection connection;

    void reconnect() {
    }
}

final class ClientHolder {
    Object client;
}

final class ConnectionEvent {
    ConnectionEvent(int code, Object first, Object second) {
    }
}

final class ConnectionManager {
    interface Listener {
        void dispatch(ConnectionEvent event);
    }

    Listener listener;
}

final class LockedState {
    static final Object lock = new Object();

    boolean isLocked() {
        return false;
    }

    void cancel(int reason) {
    }
}

final class ResultCallback {
    void complete(Object result) {
    }
}

final class NetworkMonitor {
    final Object lock = new Object();
    final List pending = new ArrayList();
    boolean flag;
    ConnectivityManager connectivity;
}

final class TaskOwner {
}

final class TaskPayload {
}

final class FutureHolder extends java.util.concurrent.CompletableFuture<Object> {
}

// Session binder (runKind 0, 1) and network request (other runKind kinds)
final class Token {
}

final class SessionResult {
}

final class PendingFuture {
    Object value;

    void l(Object result) {
    }
}

final class Map2 extends HashMap {
}

final class Splitter {
    final Object d = new Object();
    final Object e = new Map2();
}

final class SessionRecord {
    Splitter b;
}

final class BinderRegistry {
    final Object v = new Map2();

    void j0() {
    }

    Token A(IBinder binder) {
        return null;
    }
}

final class ServiceOwner {
    final BinderRegistry f = new BinderRegistry();
}

interface SessionCommand {
    void a(Token token, int sequence);
}

final class Request2 {
}

final class NetworkException extends Exception {
}

final class Dispatcher2 {
    void q(Runnable action) {
    }
}

final class Action implements Runnable {
    Action(Dispatcher2 dispatcher, byte mode) {
    }

    @Override
    public void run() {
    }
}

final class RetryAction implements Runnable {
    RetryAction(int attempt, NetworkTask task, Request2 request) {
    }

    @Override
    public void run() {
    }
}

final class NetworkTask {
    interface Listener {
        void Y(Request2 request, int attempt, boolean done);
    }

    Context a;
    Dispatcher2 c;
    Listener d;
    Dispatcher2 f;

    void a(Request2 request, int attempt) throws NetworkException {
    }
}
