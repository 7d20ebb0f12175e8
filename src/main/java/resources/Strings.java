/*
 * Gives string resource ids under their own resource names, each read through getString at run
 * time. Where a resource holds placeholders, the arguments passed to getString(id, args) must
 * match them in order and type, because nothing checks this at compile time.
 */
package resources;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class Strings {
    public static final int birthdayFormat = com.talsania.mooos.R.string.birthdayFormat;
    public static final int emailFormat = com.talsania.mooos.R.string.emailFormat;
    public static final int footerLinkPattern = com.talsania.mooos.R.string.footerLinkPattern;
    public static final int genderFormat = com.talsania.mooos.R.string.genderFormat;
    public static final int hintLinkPattern = com.talsania.mooos.R.string.hintLinkPattern;
    public static final int likesCountFormat = com.talsania.mooos.R.string.likesCountFormat;
    public static final int nicknameFormat = com.talsania.mooos.R.string.nicknameFormat;
    public static final int prize_remain_format = com.talsania.mooos.R.string.prize_remain_format;
    public static final int profileFormat = com.talsania.mooos.R.string.profileFormat;
    /**
     * resetPasswordEmailSentTitle and resetPasswordEmailSentMessage are two separate resources, so
     * their texts are translated and changed independently.
     */
    public static final int resetPasswordEmailSentMessage = com.talsania.mooos.R.string.resetPasswordEmailSentMessage;
    public static final int resetPasswordEmailSentTitle = com.talsania.mooos.R.string.resetPasswordEmailSentTitle;
    public static final int sendResetPasswordEmailHeader = com.talsania.mooos.R.string.sendResetPasswordEmailHeader;
}
