/*
 * Builds ChannelException values with code "channel-error", a message quoting the given string,
 * and empty details.
 */
package pigeon;

public final class ChannelErrorFactory {
    public static final ChannelException channelError(String message) {
        return createChannelError(message);
    }
    
    private static final ChannelException createChannelError(String message) {
        return new ChannelException("channel-error", "Unable to establish connection on channel: '" + message + "'.", "");
    }
}
