/*
 * Writes events into the device calendar through the CalendarContract provider. queryCalendarId
 * picks a calendar id to pass to addCalendarEvent. That method inserts the event, attaches a
 * 30-minute alert reminder, and reports the new event id or an error message through callbacks
 * instead of a return value.
 */
package com.a3733.cwbgamebox.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

class CalendarManager(private val context: Context) {
    private val contentResolver: ContentResolver = context.contentResolver

    // 查询日历ID
    @SuppressLint("Range")
    fun queryCalendarId(): Long {
        val uri = CalendarContract.Calendars.CONTENT_URI
        // With no projection, selection or sort order, every calendar row is queried and the first
        // row the provider returns is used, whatever account it belongs to.
        val cursor = contentResolver.query(uri, null, null, null, null)

        // Stays -1 when the cursor is null or has no rows.
        var calendarId: Long = -1

        // use closes the cursor even if reading the column throws.
        cursor?.use {
            if (it.moveToFirst()) {
                calendarId =
                    it.getLong(it.getColumnIndex(CalendarContract.Calendars._ID))
            }
        }

        return calendarId
    }

    // 添加日历事件
    fun addCalendarEvent(
        title: String,
        startTime: Long,
        endTime: Long,
        calendarId: Long,
        remark: String,
        onSuccess: (Long) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            val values = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                // DTSTART and DTEND are epoch milliseconds, and the time zone recorded is the
                // device default at the time of the call.
                put(CalendarContract.Events.DTSTART, startTime)
                put(CalendarContract.Events.DTEND, endTime)
                put(CalendarContract.Events.DESCRIPTION, remark)
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.HAS_ALARM, 1)
            }

            val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // The event id is the last segment of the returned URI, so a URI ending in segment 57
            // gives 57; a null URI gives -1.
            val eventId = uri?.lastPathSegment?.toLong() ?: -1

            // The reminder needs the event id, so it is inserted only after the event insert has
            // produced one.
            if (eventId > 0) {
                // 添加提醒
                val reminderValues = ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    put(CalendarContract.Reminders.MINUTES, 30) // 提前30分钟提醒
                    put(
                        CalendarContract.Reminders.METHOD,
                        CalendarContract.Reminders.METHOD_ALERT
                    )
                }
                contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
                // onSuccess is called once the reminder insert returns, whatever that insert's
                // result.
                onSuccess(eventId)
            } else {
                onError("插入事件失败")
            }
        } catch (e: Exception) {
            // Any thrown exception, such as a missing calendar permission or a non-numeric last
            // segment, goes to onError; a null message arrives as the text null.
            onError(e.message.toString())
        }
    }
}
