// Stand-in for the media player internals of androidx.media2, which no registry serves: runs the
// task it is handed.
package b.r.c;

public class l {
    public void i(Runnable task) {
        task.run();
    }
}
