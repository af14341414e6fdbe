/* Injected by TuyoverdiWebClient after each page load. Wires the page's buttons to the
   TuyoverdiJsBridge methods: like(eventId, option), dislike(eventId, option),
   submitAsyncGetSuggestionReq(), exit(). Buttons are found by data-action; like/dislike carry
   data-event-id and data-option (e.g. "MS_1"). Clicks are delegated, so suggestion cards added
   later work too. */
(function () {
    if (window.__tuyoverdiWired) return;
    window.__tuyoverdiWired = true;

    function bridge() {
        return window.TuyoverdiBridge || null;
    }

    document.addEventListener('click', function (e) {
        var el = e.target && e.target.closest ? e.target.closest('[data-action]') : null;
        var b = bridge();
        if (!el || !b) return;
        var action = el.getAttribute('data-action');
        var eventId = String(el.getAttribute('data-event-id') || '');
        var option = String(el.getAttribute('data-option') || '');
        if (action === 'like') {
            b.like(eventId, option);
        } else if (action === 'dislike') {
            b.dislike(eventId, option);
        } else if (action === 'suggest') {
            b.submitAsyncGetSuggestionReq();
        } else if (action === 'exit') {
            b.exit();
        } else {
            return;
        }
        e.preventDefault();
    }, true);
})();
