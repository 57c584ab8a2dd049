/*
 * Declares callbacks for a download's start, its failure and the downloaded file.
 */
package app.source;

import java.io.File;

public interface DownloadListener {

    void onStart();

    void onError(Throwable error);

    void onDownloaded(File file);
}
