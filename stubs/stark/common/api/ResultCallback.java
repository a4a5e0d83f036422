/* Stand-in for the maker's SDK result callback. */
package stark.common.api;

public interface ResultCallback {

    void onResult(boolean success, String msg, Object data);
}
