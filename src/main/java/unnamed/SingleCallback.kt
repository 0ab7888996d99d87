package unnamed

/** ValueHolder9's name for the single-item observer: a [ResultCallback10] (onSubscribe, then onSuccess or onError). */
typealias SingleCallback = ResultCallback10
