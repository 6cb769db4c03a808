// Stand-in for the Criteo Publisher SDK's ad unit model (com.criteo.publisher:criteo-publisher-sdk),
// which no registry serves: AdSize, AdUnit and BannerAdUnit, plain holders of an ad unit id and size.
package com.criteo.publisher.model

class AdSize(val width: Int, val height: Int)

abstract class AdUnit(val adUnitId: String)

class BannerAdUnit(adUnitId: String, val size: AdSize) : AdUnit(adUnitId)
