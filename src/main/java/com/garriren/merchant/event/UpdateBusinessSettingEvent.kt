/*
 * Event that carries a start time and an end time string, both empty by default.
 */
package com.garriren.merchant.event

class UpdateBusinessSettingEvent(var startTime: String = "",var endTime: String = "")
