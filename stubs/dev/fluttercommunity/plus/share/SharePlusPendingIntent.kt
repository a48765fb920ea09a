// Stand-in for the share plugin's chooser receiver: a holds the chosen target ("" until one is chosen).
package dev.fluttercommunity.plus.share

object SharePlusPendingIntent {
    var a = ""
}
