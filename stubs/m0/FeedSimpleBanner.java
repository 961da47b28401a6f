// Stand-in for the ad network's feed banner.
package m0;

public abstract class FeedSimpleBanner {
}
