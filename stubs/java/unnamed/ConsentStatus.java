// Stub: where a Firebase Analytics consent setting came from, with its one-character code (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public enum ConsentStatus {
    UNSET('-'),
    REMOTE_DEFAULT('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
