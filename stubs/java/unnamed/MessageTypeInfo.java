// Stub: schema info of a message type (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public class MessageTypeInfo {
}
