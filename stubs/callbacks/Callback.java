// Stand-in for the callback type that the ad SDK's set-up calls back through.
package callbacks;

public interface Callback {
    void invoke();
}
