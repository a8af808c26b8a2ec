// Stand-in: the lazy layout's item observer (DisplayingDisappearingItemsNode implements it; MainActivityJob's uncalled case 13 casts to it).
package unnamed

interface ItemObserver
