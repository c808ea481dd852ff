// Stand-in for the Pangle ad SDK.
package com.bytedance.sdk.openadsdk.mediation.ad

class MediationAdSlot {
    class Builder {
        fun setMuted(muted: Boolean) = this
        fun setBidNotify(bidNotify: Boolean) = this
        fun build() = MediationAdSlot()
    }
}
