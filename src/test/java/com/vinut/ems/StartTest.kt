/*
 * Answer turns each of the three l7.r_2 callbacks into one entry of a single list in call order,
 * so StartTest sees both the value and which callback each call on MainActivity's channel reached.
 */
package com.vinut.ems

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Keeps what a channel answered. */
class Answer : l7.r_2 {
    val answers = ArrayList<Any?>()

    override fun d(value: Any?) {
        answers.add(value)
    }

    override fun a(code: String, message: String?, details: Any?) {
        // An error is kept as a three-element list, so it cannot be mistaken for a success value.
        answers.add(listOf(code, message, details))
    }

    override fun b() {
        answers.add("not implemented")
    }
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun versionCodeIsAnsweredOnTheChannel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val answer = Answer()
        activity.messenger.invoke(MainActivity.CHANNEL, "versionCode", "com.vinut.ems", answer)
        activity.messenger.invoke(MainActivity.CHANNEL, "versionCode", "no.such.app", answer)
        activity.messenger.invoke(MainActivity.CHANNEL, "versionName", "com.vinut.ems", answer)
        // The unknown package still reaches success with null, and versionName reaches b; 7L must
        // be a Long, because an Int 7 would not equal it.
        assertEquals(listOf<Any?>(7L, null, "not implemented"), answer.answers)
    }
}
