/*
 * createShareIntent reads ShareNowDialogArgs from the dialog's Bundle and builds a ShareContent
 * from them. The subject and body come from PreferenceStore, and the link, name and video come
 * from the args. It adds a labelled intent to DownloadActivity that carries the video and the fizz
 * id, then lets ShareIntents build the chooser around both. ShareNowDialogArgs travels through the
 * Bundle as a Parcelable, so its Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvivo.fizz.ui.activity.DownloadActivity;

import java.util.ArrayList;
import java.util.List;

import app.share.PreferenceStore;
import app.share.ShareContent;
import app.share.ShareIntents;

/**
 * The "share now" dialog: the share chooser for a finished fizz, with a Download entry. Download
 * opens DownloadActivity on the video, which may hand the url back as the dialog's result.
 */
public abstract class ShareDialogs {

    public static Intent createShareIntent(Activity activity, Bundle args) {
        // The Bundle must hold the args under KEY; without them shareArgs is null and the first
        // field read below throws NullPointerException.
        ShareNowDialogArgs shareArgs = args.getParcelable(ShareNowDialogArgs.KEY);
        ShareContent content = new ShareContent();
        content.setSubject(PreferenceStore.getShareEmailSubject(activity));
        // The plain-text body is the stored email body, a newline, then the share url.
        content.setText(PreferenceStore.getShareEmailBody(activity) + "\n" + shareArgs.shareUrl);
        // The HTML variant puts a line break after the same body, then a link to shareUrl whose
        // text is the fizz name.
        content.setHtml(PreferenceStore.getShareEmailBody(activity) + "<br/><a href=\"" + shareArgs.shareUrl + "\">" + shareArgs.name + "</a>");
        content.setLink(shareArgs.shareUrl);

        Intent download = new Intent(activity, DownloadActivity.class);
        download.putExtra(Intent.EXTRA_TEXT, shareArgs.video);
        download.putExtra("fizz_id", shareArgs.id);
        List extraIntents = new ArrayList();
        // The extra chooser entry is labelled "Download", attributed to this app's package, with
        // icon resource 0.
        extraIntents.add(new LabeledIntent(download, activity.getPackageName(), "Download", 0));
        // The chooser title is "Share " plus the fizz name, e.g. "Share Birthday".
        return ShareIntents.createShareIntent(activity, content, "Share " + shareArgs.name, extraIntents);
    }

    public static class ShareNowDialogArgs implements Parcelable {
        public static final String KEY = "ShareNowDialogArgs_KEY";

        public String video;
        public String shareUrl;
        public String name;
        public String image;
        public String inviteCode;
        public long id;

        public ShareNowDialogArgs() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: the five strings, then the long id;
         * reordering either side shifts every later field.
         */
        protected ShareNowDialogArgs(Parcel in) {
            video = in.readString();
            shareUrl = in.readString();
            name = in.readString();
            image = in.readString();
            inviteCode = in.readString();
            id = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(video);
            dest.writeString(shareUrl);
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(inviteCode);
            dest.writeLong(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel and Bundle use CREATOR to rebuild the args, for example for the getParcelable
         * call in createShareIntent.
         */
        public static final Creator<ShareNowDialogArgs> CREATOR = new Creator<ShareNowDialogArgs>() {
            @Override
            public ShareNowDialogArgs createFromParcel(Parcel in) {
                return new ShareNowDialogArgs(in);
            }

            @Override
            public ShareNowDialogArgs[] newArray(int size) {
                return new ShareNowDialogArgs[size];
            }
        };
    }
}
