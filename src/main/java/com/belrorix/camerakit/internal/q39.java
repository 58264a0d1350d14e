/*
 * Provider whose get builds one of three objects, chosen by the integer b fixed at construction.
 * It reads all its inputs from the shared hi9. Cases 0 and 1 take lensCore through the ky cast of
 * hi9.b, and case 2 takes schedulers and a feature from that same dependencies object. Any other
 * id throws AssertionError.
 */
package com.belrorix.camerakit.internal;

public final class q39 implements kk5 {
    public final hi9 a;
    public final int b;

    public q39(hi9 audioComponent, int id) {
        a = audioComponent;
        b = id;
    }

    @Override
    public final Object get() {
        switch (b) {
            case 0: {
                hi9 audioComponent = a;
                boolean enabled = audioComponent.a;
                j90 lensCore = ((ky) audioComponent.b).a.f;
                j90 muteAudioWhen = audioComponent.c;
                tr6.h(lensCore, "lensCore");
                tr6.h(muteAudioWhen, "muteAudioWhen");
                // When audioComponent.a is true, an s71 is built from lensCore only, although
                // muteAudioWhen is still passed to tr6.h. Otherwise an sq6 gets both.
                if (enabled) {
                    return new s71(lensCore);
                }
                return new sq6(lensCore, muteAudioWhen);
            }
            case 1: {
                hi9 audioComponent = a;
                j90 lensCore = ((ky) audioComponent.b).a.f;
                j90 modifyAudioWhen = audioComponent.d;
                // Each get calls E.get() again and builds a new hm4, so no instance is kept
                // between calls.
                cl5 qualifiedSchedulers = (cl5) audioComponent.E.get();
                ti3 audioProcessorAttachment = audioComponent.e;
                tr6.h(lensCore, "lensCore");
                tr6.h(modifyAudioWhen, "modifyAudioWhen");
                tr6.h(qualifiedSchedulers, "qualifiedSchedulers");
                tr6.h(audioProcessorAttachment, "audioProcessorAttachment");
                return new hm4(qualifiedSchedulers, lensCore, modifyAudioWhen, audioProcessorAttachment);
            }
            case 2: {
                lo8 dependencies = ((ky) a.b).a;
                u44 schedulers = dependencies.b;
                eq9 attributedFeature = dependencies.a;
                tr6.h(schedulers, "schedulersProvider");
                tr6.h(attributedFeature, "attributedFeature");
                // The call-site tag combines the feature with the fixed name "AudioComponent" and
                // yu0.a, and kv6 also receives schedulers.a.
                hi8 callsite = new hi8(attributedFeature, ks9.a("AudioComponent"), yu0.a);
                return new kv6(callsite, schedulers.a);
            }
            default:
                throw new AssertionError(b);
        }
    }
}
