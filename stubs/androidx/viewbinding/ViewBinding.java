// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime), written from the app's
// callers: a generated binding hands out its root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
