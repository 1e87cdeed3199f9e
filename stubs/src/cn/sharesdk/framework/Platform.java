/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform (not served by any registry): a named
 * share target whose share() hands the title, text and link to the device's own share sheet
 * (Intent.ACTION_SEND chooser); the user picks the app there.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;

public class Platform {

    /** What is shared: a title, a text and a link. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private final Context context;
    private final String name;
    private final String label;

    Platform(Context context, String name, String label) {
        this.context = context;
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    /** The name shown to the user. */
    public String getLabel() {
        return label;
    }

    public void share(ShareParams params) {
        StringBuilder text = new StringBuilder();
        if (params.text != null && params.text.length() > 0) {
            text.append(params.text);
        } else if (params.title != null) {
            text.append(params.title);
        }
        if (params.url != null && params.url.length() > 0) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(params.url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, params.title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, label);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
