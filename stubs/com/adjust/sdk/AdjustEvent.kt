// Stand-in for the Adjust SDK v5 event (com.adjust.sdk:adjust-android, not served): an event token.
package com.adjust.sdk

class AdjustEvent(val eventToken: String)
