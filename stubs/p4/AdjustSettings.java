// Stand-in for the ad wrapper's Adjust settings (no public artifact), handed to AdConfig.
package p4;

public class AdjustSettings {
}
