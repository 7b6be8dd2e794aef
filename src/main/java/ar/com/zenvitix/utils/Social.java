/*
 * Builds share choosers for news, league standings, videos and finished matches, limited to a
 * fixed set of messaging and social apps. Each entry point first logs an analytics event through
 * the app singleton. It then asks the PackageManager for every activity that accepts a plain-text
 * ACTION_SEND, keeps those whose package name contains one of the fragment constants, and gives
 * each kept app its own intent with text shaped for that app. The first built intent becomes the
 * chooser's target and the rest are passed as initial intents. The getIntentFor methods return
 * that chooser, or null, for the caller to start; the other methods start it themselves from the
 * given Context.
 */
package ar.com.zenvitix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and keeps no state between calls, so callers use the class methods
 * directly and calls can come in any order.
 */
public class Social {

    /**
     * Each of these constants is matched with contains against a resolved package name, so a
     * package such as com.twitter.android is picked up by its twitter part; this one alone is also
     * compared with equals when the message text is chosen.
     */
    private static final String APP_PACKAGE_FACEBOOK = "facebook";

    private static final String APP_PACKAGE_TWITTER = "twitter";

    /**
     * Like the other constants this is a fragment, not a whole package name, so any package that
     * holds it anywhere in its name qualifies.
     */
    private static final String APP_PACKAGE_HANGOUT = "android.talk";

    private static final String APP_PACKAGE_GMAIL = "android.gm";

    private static final String APP_PACKAGE_GOOGLE_PLUS = "android.apps.plus";

    /**
     * Although it reads like a full package name, it is still tested with contains like the other
     * fragments.
     */
    private static final String APP_PACKAGE_WHATAPP = "com.whatsapp";

    private static final String APP_PACKAGE_SMS = "android.mms";

    private static final String APP_PACKAGE_LINKEDIN = "linkedin";

    /**
     * Shares News (Noticia del día)
     * @param idItem id of the News
     * @param description text to share
     * @param mType type of the items to share
     */
    public static void share(String idItem, String description, String mType, Context context) {
        // mType is not passed on, so news is shared the same way whatever type the caller gives;
        // idItem goes into the item's own URL.
        doShareNoticia(idItem, description, context);
    }

    /**
     * Create an Intent to share News
     */
    public static Intent getIntentForShareNoticia(String description, Context context) {
        // The event is logged as soon as the method is called, before it knows whether any app can
        // receive the share, so it is logged even when the method returns null.
        ZenviTixApp.getInstance().trackEvent("Eventos", "Social", "Track compartir 'noticia del dia'");

        final String mAppName = context.getString(R.string.app_name);
        // The link is fixed to the news section and depends on neither description nor any item
        // id, unlike the per-item link built in doShareNoticia.
        final String mUrl = "http://www.league-site.example/site/page/noticias";
        final String chooserTitle = context.getString(R.string.txt_share_noticia_title);
        // getString with arguments formats the resource string, here putting the app name into the
        // subject.
        final String subject = context.getString(R.string.txt_share_noticia_subject, mAppName);
        Intent shareIntent;
        final List<Intent> intentList = new ArrayList<Intent>();

        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType("text/plain");

        // Flag 0 asks for every matching activity. An app with several send activities shows up
        // once per activity, and each of those entries gets its own intent below.
        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(baseIntent, 0);

        if (!resolveInfoList.isEmpty()) {

            for (ResolveInfo info : resolveInfoList) {
                String packageName = info.activityInfo.packageName;

                // Apps whose package name contains none of the eight fragments are left out of the
                // chooser entirely.
                if (packageName.contains(APP_PACKAGE_FACEBOOK)
                        || packageName.contains(APP_PACKAGE_TWITTER)
                        || packageName.contains(APP_PACKAGE_HANGOUT)
                        || packageName.contains(APP_PACKAGE_GMAIL)
                        || packageName.contains(APP_PACKAGE_GOOGLE_PLUS)
                        || packageName.contains(APP_PACKAGE_WHATAPP)
                        || packageName.contains(APP_PACKAGE_SMS)
                        || packageName.contains(APP_PACKAGE_LINKEDIN)) {

                    // A fresh intent per app is needed because the text differs from app to app
                    // and setPackage below pins each intent to a single package.
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    String description_share = mUrl;
                    if (packageName.equals(APP_PACKAGE_FACEBOOK)) {
                        description_share = mUrl;
                    } else {
                        if (packageName.contains(APP_PACKAGE_TWITTER)) {
                            // The Twitter format receives description, URL, the hashtag string and
                            // the store link in that order; these positions must match the
                            // placeholders in the resource.
                            description_share = context.getString(R.string.txt_share_noticia_description_twitter, description, mUrl, context.getString(R.string.txt_share_twitter), "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                            // When the text reaches 140 characters, every " #MobileApp " is
                            // collapsed to one space, saving 11 characters per occurrence. For
                            // example, 150 characters with one occurrence become 139. No further
                            // trimming is done, so a text without that tag, or one still that
                            // long, goes out as it is.
                            if (description_share.length() >= 140) {
                                description_share = description_share.replace(" #MobileApp ", " ");
                            }
                        } else {
                            // Every other matched app gets the default format: description, URL
                            // and store link.
                            description_share = context.getString(R.string.txt_share_noticia_description_default, description, mUrl, "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                        }
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, description_share);
                    // Pinning the package makes this intent open only that app when it is picked,
                    // so the per-app text reaches the app it was written for.
                    shareIntent.setPackage(packageName);
                    intentList.add(shareIntent);
                }
            }

            // Apps were found but none matched a fragment; null leaves the caller to decide what
            // to show.
            if (intentList.isEmpty()) {
                return null;
            }

            Intent chooserIntent = null;
            // remove(0) makes the first matched app the chooser's main target and takes it out of
            // the list, so it is not offered twice once the rest go in as initial intents. With
            // one matching app the extra array is empty.
            chooserIntent = Intent.createChooser(intentList.remove(0), chooserTitle);
            // EXTRA_INITIAL_INTENTS takes a Parcelable array; its intents are placed at the front
            // of the chooser's list of choices.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
            return chooserIntent;
        }
        else {
            // No activity on the device handles plain-text sends, so there is nothing to offer.
            return null;
        }
    }

    /**
     * Create an Intent to share Posiciones
     */
    public static Intent getIntentForSharePosiciones(String description, Context context) {
        // Same flow as getIntentForShareNoticia, with the standings page URL and the standings
        // chooser title and subject.
        ZenviTixApp.getInstance().trackEvent("Eventos", "Social", "Track compartir 'posiciones de la liga'");

        final String mAppName = context.getString(R.string.app_name);
        final String mUrl = "http://www.league-site.example/site/page/estad_posiciones";
        final String chooserTitle = context.getString(R.string.txt_share_posiciones_title);
        final String subject = context.getString(R.string.txt_share_posiciones_subject, mAppName);
        Intent shareIntent;
        final List<Intent> intentList = new ArrayList<Intent>();

        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType("text/plain");

        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(baseIntent, 0);

        if (!resolveInfoList.isEmpty()) {

            for (ResolveInfo info : resolveInfoList) {
                String packageName = info.activityInfo.packageName;

                if (packageName.contains(APP_PACKAGE_FACEBOOK)
                        || packageName.contains(APP_PACKAGE_TWITTER)
                        || packageName.contains(APP_PACKAGE_HANGOUT)
                        || packageName.contains(APP_PACKAGE_GMAIL)
                        || packageName.contains(APP_PACKAGE_GOOGLE_PLUS)
                        || packageName.contains(APP_PACKAGE_WHATAPP)
                        || packageName.contains(APP_PACKAGE_SMS)
                        || packageName.contains(APP_PACKAGE_LINKEDIN)) {

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    String description_share = mUrl;
                    if (packageName.equals(APP_PACKAGE_FACEBOOK)) {
                        description_share = mUrl;
                    } else {
                        if (packageName.contains(APP_PACKAGE_TWITTER)) {
                            // The message bodies here are formatted from the news description
                            // resources, with the standings URL as the second argument.
                            description_share = context.getString(R.string.txt_share_noticia_description_twitter, description, mUrl, context.getString(R.string.txt_share_twitter), "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                            // The same 140-character rule as for news applies: each " #MobileApp "
                            // becomes one space once the text is that long.
                            if (description_share.length() >= 140) {
                                description_share = description_share.replace(" #MobileApp ", " ");
                            }
                        } else {
                            description_share = context.getString(R.string.txt_share_noticia_description_default, description, mUrl, "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                        }
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, description_share);
                    shareIntent.setPackage(packageName);
                    intentList.add(shareIntent);
                }
            }

            // Null here means apps were found but none of them matched a fragment.
            if (intentList.isEmpty()) {
                return null;
            }

            Intent chooserIntent = null;
            chooserIntent = Intent.createChooser(intentList.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
            return chooserIntent;
        }
        else {
            return null;
        }
    }

    /**
     * Construye url de share del item (noticia del dia) y lanza OS share func.
     * @param idItem id of the news
     * @param description text to share
     * @param context Context
     */
    private static void doShareNoticia(String idItem, String description, Context context) {

        // This event is logged on every call, including calls that end without showing anything.
        ZenviTixApp.getInstance().trackEvent("Eventos", "Social", "Track compartir 'noticia del dia'");

        final String mAppName = context.getString(R.string.app_name);
        // The item id is appended as it stands, so each news item gets its own link; a null id is
        // concatenated as the text null.
        final String mUrl = "http://www.league-news.example/page/noticias/id/" + idItem;
        final String chooserTitle = context.getString(R.string.txt_share_noticia_title);
        final String subject = context.getString(R.string.txt_share_noticia_subject, mAppName);
        Intent shareIntent;
        final List<Intent> intentList = new ArrayList<Intent>();

        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType("text/plain");

        // The query and the filtering below follow the same rules as getIntentForShareNoticia;
        // only the URL differs.
        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(baseIntent, 0);

        if (!resolveInfoList.isEmpty()) {

            for (ResolveInfo info : resolveInfoList) {
                String packageName = info.activityInfo.packageName;

                if (packageName.contains(APP_PACKAGE_FACEBOOK)
                        || packageName.contains(APP_PACKAGE_TWITTER)
                        || packageName.contains(APP_PACKAGE_HANGOUT)
                        || packageName.contains(APP_PACKAGE_GMAIL)
                        || packageName.contains(APP_PACKAGE_GOOGLE_PLUS)
                        || packageName.contains(APP_PACKAGE_WHATAPP)
                        || packageName.contains(APP_PACKAGE_SMS)
                        || packageName.contains(APP_PACKAGE_LINKEDIN)) {

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    String description_share = mUrl;
                    if (packageName.equals(APP_PACKAGE_FACEBOOK)) {
                        description_share = mUrl;
                    } else {
                        if (packageName.contains(APP_PACKAGE_TWITTER)) {
                            description_share = context.getString(R.string.txt_share_noticia_description_twitter,description, mUrl, context.getString(R.string.txt_share_twitter), "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                            // If the text reaches 140 characters, " #MobileApp " is collapsed to
                            // one space, the same rule as in the other news method.
                            if (description_share.length() >= 140) {
                                description_share = description_share.replace(" #MobileApp ", " ");
                            }
                        } else {
                            description_share = context.getString(R.string.txt_share_noticia_description_default,description, mUrl, "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                        }
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, description_share);
                    shareIntent.setPackage(packageName);
                    intentList.add(shareIntent);
                }
            }

            // When no app matched, nothing is shown and the caller gets no signal, since the
            // method returns void.
            if (intentList.isEmpty()) {
                return;
            }

            Intent chooserIntent = null;
            chooserIntent = Intent.createChooser(intentList.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));

            // The chooser is started here instead of being returned, so the given Context must be
            // able to start activities. When no activity handles text at all, the method ends
            // without reaching this call.
            context.startActivity(chooserIntent);
        }
    }

    /**
     * Construye url de share del video y lanza OS share func.
     * @param idItem id of the video
     * @param description text to share
     * @param context Context
     */
    public static void  shareVideo(String idItem, String description, Context context) {

        // The event is logged before any app lookup, as in the other share methods.
        ZenviTixApp.getInstance().trackEvent("Eventos", "Social", "Track compartir 'video de La Liga'");

        final String mAppName = context.getString(R.string.app_name);
        // idItem is appended to the YouTube watch URL as the video id.
        final String mUrl = "https://www.youtube.com/watch?v=" + idItem;
        final String chooserTitle = context.getString(R.string.txt_share_video_title);
        final String subject = context.getString(R.string.txt_share_video_subject, mAppName);
        Intent shareIntent;
        final List<Intent> intentList = new ArrayList<Intent>();

        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType("text/plain");

        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(baseIntent, 0);

        if (!resolveInfoList.isEmpty()) {

            for (ResolveInfo info : resolveInfoList) {
                String packageName = info.activityInfo.packageName;

                if (packageName.contains(APP_PACKAGE_FACEBOOK)
                        || packageName.contains(APP_PACKAGE_TWITTER)
                        || packageName.contains(APP_PACKAGE_HANGOUT)
                        || packageName.contains(APP_PACKAGE_GMAIL)
                        || packageName.contains(APP_PACKAGE_GOOGLE_PLUS)
                        || packageName.contains(APP_PACKAGE_WHATAPP)
                        || packageName.contains(APP_PACKAGE_SMS)
                        || packageName.contains(APP_PACKAGE_LINKEDIN)) {

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    String description_share = mUrl;
                    if (packageName.equals(APP_PACKAGE_FACEBOOK)) {
                        description_share = mUrl;
                    } else {
                        if (packageName.contains(APP_PACKAGE_TWITTER)) {
                            // The Twitter text here takes three arguments and carries no store
                            // link, and no length trimming is applied, unlike the news methods.
                            description_share = context.getString(R.string.txt_share_video_description_twitter, description, mUrl, context.getString(R.string.txt_share_twitter));
                        } else {
                            // Other matched apps get description, URL and store link.
                            description_share = context.getString(R.string.txt_share_video_description_default, description, mUrl, "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                        }
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, description_share);
                    shareIntent.setPackage(packageName);
                    intentList.add(shareIntent);
                }
            }

            if (intentList.isEmpty()) {
                // No matching app means no chooser and no feedback to the caller.
                return;
            }

            Intent chooserIntent = null;
            chooserIntent = Intent.createChooser(intentList.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));

            // As in doShareNoticia, the method launches the chooser itself rather than returning
            // it.
            context.startActivity(chooserIntent);
        }
    }

    /**
     * Public entry point that only forwards to doSharePartido, which logs, builds and launches the
     * chooser.
     */
    public static void sharePartido(String matchText, Context context) {
        doSharePartido(matchText, context);
    }

    /**
     * Construye url de share de un partido en particular y lanza OS share function.
     */
    private static void doSharePartido(String matchText, Context context) {
        // The event is logged before any lookup, so it is recorded even when no app can receive
        // the match.
        ZenviTixApp.getInstance().trackEvent("Eventos", "Social", "Track compartir 'Partido especifico ya finalizado de La Liga'");

        final String mAppName = context.getString(R.string.app_name);
        final String chooserTitle = context.getString(R.string.txt_share_partido_title);
        // No URL is built for matches; the text passed in by the caller is the whole payload.
        final String subject = context.getString(R.string.txt_share_partido_subject, mAppName);
        Intent shareIntent;
        final List<Intent> intentList = new ArrayList<Intent>();

        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType("text/plain");

        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(baseIntent, 0);

        if (!resolveInfoList.isEmpty()) {

            for (ResolveInfo info : resolveInfoList) {
                String packageName = info.activityInfo.packageName;

                if (packageName.contains(APP_PACKAGE_FACEBOOK)
                        || packageName.contains(APP_PACKAGE_TWITTER)
                        || packageName.contains(APP_PACKAGE_HANGOUT)
                        || packageName.contains(APP_PACKAGE_GMAIL)
                        || packageName.contains(APP_PACKAGE_GOOGLE_PLUS)
                        || packageName.contains(APP_PACKAGE_WHATAPP)
                        || packageName.contains(APP_PACKAGE_SMS)
                        || packageName.contains(APP_PACKAGE_LINKEDIN)) {

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    // The match text itself is the starting message, and no link is added to it.
                    String description_share = matchText;
                    if (packageName.equals(APP_PACKAGE_FACEBOOK)) {
                        description_share = matchText;
                    } else {
                        if (packageName.contains(APP_PACKAGE_TWITTER)) {
                            // The Twitter format takes the hashtag string first and the match text
                            // second, an order that differs from the news and video formats.
                            description_share = context.getString(R.string.txt_share_partido_description_twitter,context.getString(R.string.txt_share_twitter), matchText);
                        } else {
                            // The default format takes app name, match text and store link, in
                            // that order.
                            description_share = context.getString(R.string.txt_share_partido_description_default,mAppName, matchText, "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                        }
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, description_share);
                    shareIntent.setPackage(packageName);
                    intentList.add(shareIntent);
                }
            }

            // Nothing is launched when apps exist but none matched a fragment.
            if (intentList.isEmpty()) {
                return;
            }

            Intent chooserIntent = null;
            chooserIntent = Intent.createChooser(intentList.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));

            // The chooser is launched directly from the given Context.
            context.startActivity(chooserIntent);
        }
    }

    /**
     * Builds the same chooser as doSharePartido but returns it for the caller to start, or null
     * when no activity handles text or none matched a fragment.
     */
    public static Intent getIntentForSharePartido(String matchText, Context context) {
        // Logged on every call, before it is known whether null will be returned.
        ZenviTixApp.getInstance().trackEvent("Eventos", "Social", "Track compartir 'Partido especifico ya finalizado de La Liga'");

        final String mAppName = context.getString(R.string.app_name);
        final String chooserTitle = context.getString(R.string.txt_share_partido_title);
        final String subject = context.getString(R.string.txt_share_partido_subject, mAppName);
        Intent shareIntent;
        final List<Intent> intentList = new ArrayList<Intent>();

        final Intent baseIntent = new Intent(Intent.ACTION_SEND);
        baseIntent.setType("text/plain");

        final List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(baseIntent, 0);

        if (!resolveInfoList.isEmpty()) {

            for (ResolveInfo info : resolveInfoList) {
                String packageName = info.activityInfo.packageName;

                if (packageName.contains(APP_PACKAGE_FACEBOOK)
                        || packageName.contains(APP_PACKAGE_TWITTER)
                        || packageName.contains(APP_PACKAGE_HANGOUT)
                        || packageName.contains(APP_PACKAGE_GMAIL)
                        || packageName.contains(APP_PACKAGE_GOOGLE_PLUS)
                        || packageName.contains(APP_PACKAGE_WHATAPP)
                        || packageName.contains(APP_PACKAGE_SMS)
                        || packageName.contains(APP_PACKAGE_LINKEDIN)) {

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    String description_share = matchText;
                    if (packageName.equals(APP_PACKAGE_FACEBOOK)) {
                        description_share = matchText;
                    } else {
                        if (packageName.contains(APP_PACKAGE_TWITTER)) {
                            // The Twitter text puts the hashtag string first and the match text
                            // second.
                            description_share = context.getString(R.string.txt_share_partido_description_twitter,context.getString(R.string.txt_share_twitter), matchText);
                        } else {
                            // Other matched apps get the app name, the match text and the store
                            // link.
                            description_share = context.getString(R.string.txt_share_partido_description_default,mAppName, matchText, "https://play.google.com/store/apps/details?id=ar.com.zenvitix");
                        }
                    }

                    shareIntent.putExtra(Intent.EXTRA_TEXT, description_share);
                    shareIntent.setPackage(packageName);
                    intentList.add(shareIntent);
                }
            }

            // Apps exist but none matched; the caller receives null and must check for it before
            // starting anything.
            if (intentList.isEmpty()) {
                return null;
            }

            Intent chooserIntent = null;
            // The first matched intent is removed and used as the target so it is not repeated
            // among the initial intents.
            chooserIntent = Intent.createChooser(intentList.remove(0), chooserTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));

            return chooserIntent;
        }
        else {
            // No activity on the device accepts a plain-text send, so null is returned.
            return null;
        }
    }
}
