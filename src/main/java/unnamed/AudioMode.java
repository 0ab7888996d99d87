/*
 * Six audio modes: spatial or effects, each default, fast or slow.
 */
package unnamed;

public enum AudioMode {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;
}
