// Stand-in for the file-URI helper: hands on to androidx.core's FileProvider.
package fileprovider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUriResolver {
    private final Context context;
    private final String authority;

    private FileUriResolver(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public static FileUriResolver forAuthority(Context context, String authority) {
        return new FileUriResolver(context, authority);
    }

    public Uri getUriForFile(File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
