// Stand-ins: the types that the members of the interface SessionCallback take (the first commit lacks
// them). No file implements or calls SessionCallback, so nothing makes them. (CastMediaController's
// SessionCallback is another object: its media router callback, RouteCallback.)
package unnamed

class SessionEvent
class SessionRequest
class SessionController
class SessionReply
