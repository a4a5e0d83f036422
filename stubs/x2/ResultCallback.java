/* Stand-in for the maker's SDK result callback. */
package x2;

public interface ResultCallback {

    void onResult(boolean success, String msg, Object data);
}
