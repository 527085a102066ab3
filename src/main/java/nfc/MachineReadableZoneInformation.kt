package nfc

import app.travel.mrz.MachineReadableZone

/** The MRZ read from DG1. */
data class MachineReadableZoneInformation(val machineReadableZone: MachineReadableZone)
