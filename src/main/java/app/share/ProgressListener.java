/*
 * Callback contract that receives progress as an integer percentage.
 */
package app.share;

public interface ProgressListener {

    public void onProgress(final int percentage);

}
