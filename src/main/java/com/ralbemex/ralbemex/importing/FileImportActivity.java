/*
 * Routes a file opened from another app to the screen that handles it, then finishes without
 * showing a UI of its own. It accepts only a VIEW intent with a data URI and takes the MIME type
 * from the intent or the content resolver. It picks a data kind from the extension or the MIME
 * type, then forwards the URI with its grant flags to MainActivity as a VIEW intent or to
 * JournalActivity as an import request.
 */
package com.ralbemex.ralbemex.importing;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.journal.JournalActivity;
import com.ralbemex.ralbemex.store.MainActivity;

import java.util.Locale;

import unnamed.BlendModeNames;
import unnamed.CallbackRegistry;
import unnamed.CollectionUtils;
import unnamed.ComposeParcelUtils;
import unnamed.DataKind;
import unnamed.DispatchHelper;
import unnamed.FileTypes;
import unnamed.Failure3;
import unnamed.ResultUtils;
import unnamed.StringUtils;

public final class FileImportActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routing happens only on first creation, so a recreated instance goes straight to finish
        // and does not forward the same file twice.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            intent.getClass();
            Uri uri = intent.getData();
            if (!ComposeParcelUtils.nullSafeEquals(intent.getAction(), "android.intent.action.VIEW") || uri == null) {
                Toast.makeText(this, R.string.err_title_unsupported_file, Toast.LENGTH_LONG).show();
            } else {
                String fileName = BlendModeNames.getFileName(this, uri);
                String rawMimeType = intent.getType();
                String mimeType = (rawMimeType == null || rawMimeType.equals("*/*")) ? null : rawMimeType;
                if (mimeType == null) {
                    Object workMimeType;
                    // Any Throwable from the resolver is wrapped in a Failure3 instead of being
                    // thrown, then logged as a warning. The MIME type ends up null, so routing
                    // falls back to the extension alone.
                    try {
                        workMimeType = getContentResolver().getType(uri);
                    } catch (Throwable error2) {
                        workMimeType = new Failure3(error2);
                    }
                    Throwable error3 = ResultUtils.exceptionOrNull(workMimeType);
                    if (error3 != null) {
                        CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(error3, "Could not resolve MIME type for %s", uri);
                    }
                    mimeType = (String) (workMimeType instanceof Failure3 ? null : workMimeType);
                }
                CallbackRegistry.EMPTY_ENTRY.logDebug("Routing imported file name=%s mimeType=%s uri=%s", fileName, mimeType, uri);
                DataKind kind;
                String ext = StringUtils.substringAfterLast('.', fileName, "").toLowerCase(Locale.ROOT);
                ext.getClass();
                // The extension is checked first, so ".sqlitedb" picks MAP whatever the MIME type
                // says. Otherwise a listed extension, or a MIME type cut at ';' and lower-cased,
                // picks JOURNAL; for example, "Text/XML; charset=utf-8" is looked up as
                // "text/xml".
                if (ComposeParcelUtils.nullSafeEquals(ext, "sqlitedb")) {
                    kind = DataKind.MAP;
                } else if (CollectionUtils.contains(FileTypes.EXTENSIONS, ext) || CollectionUtils.contains(FileTypes.MIME_TYPES, mimeType != null ? StringUtils.substringBefore(mimeType, ';').toLowerCase(Locale.ROOT) : null)) {
                    kind = DataKind.JOURNAL;
                } else {
                    kind = DataKind.UNSUPPORTED;
                }
                // Branches on the ordinal of the chosen kind. Ordinal 0 forwards to MainActivity,
                // 1 to JournalActivity and 2 shows the unsupported toast; any other value calls
                // throwNoWhenBranch and returns before finish.
                int i = kind.ordinal();
                if (i == 0) {
                    Intent forwardIntent = new Intent(this, MainActivity.class);
                    forwardIntent.setAction("android.intent.action.VIEW");
                    forwardIntent.setDataAndType(uri, mimeType);
                    // Only the incoming flag bits inside the mask 195 are copied, so the caller's
                    // other flags are not carried over.
                    forwardIntent.setFlags(intent.getFlags() & 195);
                    forwardIntent.setClipData(intent.getClipData());
                    startActivity(forwardIntent);
                } else if (i == 1) {
                    Intent journalIntent = new Intent(this, JournalActivity.class);
                    // JournalActivity.handleIntent reads these two extras and removes them once
                    // read.
                    journalIntent.putExtra("myAction", "importPOI");
                    journalIntent.putExtra("uri", uri);
                    journalIntent.setFlags(intent.getFlags() & 195);
                    ClipData journalClip = intent.getClipData();
                    // The URI travels here only as an extra, so ClipData carries it for the copied
                    // grant flags. When the caller sent no clip, a raw-URI clip of the same URI is
                    // built.
                    journalIntent.setClipData(journalClip != null ? journalClip : ClipData.newRawUri(null, uri));
                    startActivity(journalIntent);
                } else if (i != 2) {
                    DispatchHelper.throwNoWhenBranch();
                    return;
                } else {
                    Toast.makeText(this, R.string.err_title_unsupported_file, Toast.LENGTH_LONG).show();
                }
            }
        }
        finish();
    }
}
