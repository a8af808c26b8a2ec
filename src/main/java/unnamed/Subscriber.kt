package unnamed

/** What a Subscribable takes in subscribe; the first commit gives it no members. */
interface Subscriber
