// Stand-in for the IAB Open Measurement SDK's MediaEvents under the fluct ad SDK's namespace, which no
// registry serves; OmAdSessionController names it only as a field type, so it is a plain type here.
package com.iab.omid.library.fluctjp.adsession.media

class MediaEvents
