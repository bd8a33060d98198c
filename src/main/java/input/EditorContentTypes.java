package input;

import android.view.inputmethod.EditorInfo;

/**
 * static accessor for editor info content mime types
 */
public abstract class EditorContentTypes {

    /**
     * sets the content mime-type array
     * @param info destination editor info
     * @param mimeTypes content mime-types
     */
    public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
        // Stores the caller's array reference, so later edits to that array show through.
        info.contentMimeTypes = mimeTypes;
    }
}
