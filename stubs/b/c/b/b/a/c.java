// Stand-in for the Google Mobile Ads SDK's ad listener (minified name b.c.b.b.a.c): every callback
// is empty until overridden.
package b.c.b.b.a;

public class c {

    /** Failed to load, with the error code. */
    public void a(int errorCode) {
    }

    /** Loaded. */
    public void d() {
    }

    /** Opened. */
    public void c() {
    }

    /** Closed. */
    public void a() {
    }
}
