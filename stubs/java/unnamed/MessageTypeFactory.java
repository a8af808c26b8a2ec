// Stub: a factory of message schemas by type (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface MessageTypeFactory {
    boolean isSupported(Class<?> type);

    MessageTypeInfo infoFor(Class<?> type);
}
