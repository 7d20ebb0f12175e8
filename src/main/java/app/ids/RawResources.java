package app.ids;

// Resource ids under the names the code reads, each pointing at one resource of R.
public final class RawResources {
    public static final int friendExchangeVideo = com.talsania.mooos.R.raw.friend_exchange_video;
}
