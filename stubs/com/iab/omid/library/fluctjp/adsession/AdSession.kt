// Stand-ins for the IAB Open Measurement SDK types that the fluct ad SDK ships under its own namespace
// (com.iab.omid.library.fluctjp), which no registry serves. The SDK's OmAdSessionController names them only
// as field and parameter types, so they are plain types here (ad measurement itself is not rebuilt).
package com.iab.omid.library.fluctjp.adsession

class AdSession

class AdEvents

class ErrorType

class FriendlyObstructionPurpose
