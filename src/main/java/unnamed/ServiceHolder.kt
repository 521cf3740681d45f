package unnamed

import io.github.torlabex.airplay.service.AirPlayService

/** The view model as the artwork reads it: the bound service, null while unbound. */
interface ServiceHolder {
    val service: AirPlayService?
}
